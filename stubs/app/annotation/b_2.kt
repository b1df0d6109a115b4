package app.annotation

/**
 * SerializedName alias (field annotation naming the JSON key). Gson does not read an alias annotation, so it takes
 * the field name; every use in the project names the key after its field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class b_2(val value: String)
