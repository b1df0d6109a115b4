package stringutil

/** StringBuilder helper R8 outlined: appendAndBuild(a, b, c, builder) = builder.append(a).append(b).append(c).toString() */
object StringJoins {
    @JvmStatic fun appendAndBuild(a: String?, b: String?, c: String?, builder: StringBuilder): String =
        builder.append(a).append(b).append(c).toString()
}
