package stubrt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

/**
 * Runtime of the stand-ins ("stubs") for renamed library classes: the decompiled code only ever
 * sees alias types (k1.f0_2, a2.r_2, l3.n0_2, ...); real Compose only ever sees real types.
 * Everything that crosses the line goes through [B]:
 *   - into real code:        B.c(composer), B.m(modifier), B.u(any holder), B.fn(function object)
 *   - into decompiled code:  B.wrapIn(arg)  (real Composer -> k1.f0_2 wrapper, ...)
 */

/** A plain value holder: alias class wrapping one real library object. */
open class Hold<T : Any>(@JvmField val real: T) {
    override fun equals(other: Any?) = other is Hold<*> && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "${javaClass.name}($real)"
}

/** A holder that implements alias interfaces (several alias names over one real interface). */
interface Wrapped { fun unwrap(): Any }

object B {
    // ---- decompiled -> real --------------------------------------------------------------------
    /** alias composer (or real) -> real Composer */
    @JvmStatic fun c(x: Any?): Composer = when (x) {
        is ComposerAliasBase -> x.real
        is Composer -> x
        else -> throw ClassCastException("not a composer: $x")
    }

    /** any holder -> the real object; everything else unchanged */
    @JvmStatic fun u(x: Any?): Any? = when (x) {
        is Hold<*> -> x.real
        is Wrapped -> x.unwrap()
        is ModW -> x.real
        is ComposerAliasBase -> x.real
        is a2.o_2, is ui.ModifierCompanion -> androidx.compose.ui.Modifier
        is callbacks.PadW -> x.real
        is StateW -> x.real
        is LocalsW -> x.real
        is UnitAlias -> Unit
        else -> x
    }

    /** Modifier alias (or null = "default") -> real Modifier */
    @JvmStatic fun m(x: Any?): androidx.compose.ui.Modifier = when (x) {
        null, is a2.o_2, is ui.ModifierCompanion -> androidx.compose.ui.Modifier
        is ModW -> x.real
        is androidx.compose.ui.Modifier -> x
        else -> throw ClassCastException("not a modifier: $x")
    }

    /**
     * Function object going into real code. Decompiled lambdas expect alias composers, so they are
     * adapted (FnN wraps every real Composer argument); a u1.d_2 is unwrapped to its real (stable,
     * remembered) ComposableLambda so Compose can still skip on identity.
     */
    @JvmStatic fun fn(x: Any?): Any? = when (x) {
        null -> null
        is u1.d_2 -> x.real
        is Fn -> x
        is pq.a_2 -> Fn0(x)
        is pq.d_2 -> Fn2(x)
        is pq.e_2 -> Fn3(x)
        is pq.f_2 -> Fn4(x)
        is Function<*> -> if (isLibrary(x)) x else when (x) {
            is Function0<*> -> Fn0(x); is Function1<*, *> -> Fn1(x); is Function2<*, *, *> -> Fn2(x)
            is Function3<*, *, *, *> -> Fn3(x); is Function4<*, *, *, *, *> -> Fn4(x); else -> x
        }
        else -> x
    }

    private fun isLibrary(x: Any) = x.javaClass.name.let { it.startsWith("androidx.") || it.startsWith("kotlin.") }

    // ---- real -> decompiled --------------------------------------------------------------------
    /** arguments handed to decompiled code: a real Composer becomes the alias wrapper */
    @JvmStatic fun wrapIn(x: Any?): Any? = when (x) {
        is ComposerAliasBase -> x
        is Composer -> wrapC(x)
        is androidx.compose.foundation.layout.PaddingValues -> callbacks.PadW(x)
        is androidx.compose.runtime.MutableFloatState -> k1.e1(x)
        is androidx.compose.runtime.MutableIntState -> k1.f1_2(x)
        is androidx.compose.runtime.State<*> -> StateW.of(x)
        is androidx.compose.foundation.ScrollState -> z.v1_2(x)
        is androidx.compose.foundation.layout.RowScope -> f0.RowW(x)
        is androidx.compose.foundation.layout.ColumnScope -> f0.ColW(x)
        is kotlinx.coroutines.CoroutineScope -> ScopeW.of(x)
        is androidx.compose.ui.graphics.drawscope.DrawScope -> if (x is j2.d_2) x else j2.DrawW(x)
        is androidx.compose.ui.graphics.GraphicsLayerScope -> if (x is h2.o0_2) x else h2.LayerW(x)
        is androidx.compose.foundation.lazy.LazyListScope -> h0.ListW(x)
        is androidx.compose.foundation.lazy.LazyItemScope -> h0.ItemW(x)
        else -> x            // other scopes (RowScope, LazyItemScope, ...) get their wrapper here
    }

    /** One wrapper class implements every composer alias (they form one class chain). */
    @JvmStatic fun wrapC(c: Composer): k1.f0_2 = if (c is k1.f0_2) c else k1.f0_2(c).also { it.sync() }

    @JvmStatic fun sync(x: Any?) { (x as? ComposerAliasBase)?.sync() }

    /**
     * A colour as the packed long the compiled code passes: decompiled code holds a packed long, readable Kotlin
     * (the palette of ui/theme) a Compose Color, which reaches a stub's `Any?` parameter boxed.
     */
    @JvmStatic fun col(x: Any?): Long = when (x) {
        is Long -> x
        is androidx.compose.ui.graphics.Color -> x.value.toLong()
        is Hold<*> -> (x.real as androidx.compose.ui.graphics.Color).value.toLong()
        else -> throw ClassCastException("not a colour: $x")
    }

    /** result of a decompiled function object going back to real code: Unit alias -> kotlin.Unit, holders unwrapped */
    @JvmStatic fun ret(r: Any?): Any? = if (r is UnitAlias) Unit else u(r)

    // ---- calling decompiled function objects ---------------------------------------------------
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun call(f: Any, vararg a: Any?): Any? = when (a.size) {
        0 -> when (f) { is pq.a_2 -> f.invoke(); else -> (f as Function0<Any?>).invoke() }
        1 -> (f as Function1<Any?, Any?>).invoke(a[0])
        2 -> when (f) { is pq.d_2 -> f.invoke(a[0], a[1]); else -> (f as Function2<Any?, Any?, Any?>).invoke(a[0], a[1]) }
        3 -> when (f) { is pq.e_2 -> f.invoke(a[0], a[1], a[2]); else -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(a[0], a[1], a[2]) }
        4 -> when (f) { is pq.f_2 -> f.invoke(a[0], a[1], a[2], a[3]); else -> (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a[0], a[1], a[2], a[3]) }
        else -> error("arity ${a.size}")
    }

    // ---- compiled library functions by their JVM name ------------------------------------------
    /** static method of a library class by JVM name and parameter count (javap -p shows both) */
    @JvmStatic fun mh(cls: String, name: String, paramCount: Int): MethodHandle {
        val m = Class.forName(cls).declaredMethods.single { it.name == name && it.parameterCount == paramCount }
        return MethodHandles.publicLookup().unreflect(m)
    }

    /** instance method of a library class by JVM name and descriptor (copy both from `javap -s`) */
    @JvmStatic fun mhv(cls: String, name: String, descriptor: String): MethodHandle {
        val c = Class.forName(cls)
        val type = java.lang.invoke.MethodType.fromMethodDescriptorString(descriptor, c.classLoader)
        return MethodHandles.publicLookup().findVirtual(c, name, type)
    }

    /** static method of a library class by JVM name and descriptor (copy both from `javap -s`) */
    @JvmStatic fun mhd(cls: String, name: String, descriptor: String): MethodHandle {
        val c = Class.forName(cls)
        val type = java.lang.invoke.MethodType.fromMethodDescriptorString(descriptor, c.classLoader)
        return MethodHandles.publicLookup().findStatic(c, name, type)
    }

    /** CompositionLocal read with a per-local result wrapper (e.g. Typography -> h1.ob_2) */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun consume(composer: Any?, local: Any?): Any? = when (local) {
        is k1.r2_2 -> local.wrapOut(c(composer).consume(local.real))
        is CompositionLocal<*> -> c(composer).consume(local)
        else -> throw ClassCastException("not a CompositionLocal: $local")
    }
}

/** Marker for adapted functions (decompiled function object -> real kotlin FunctionN). */
interface Fn { val f: Any }
class Fn0(override val f: Any) : Fn, Function0<Any?> { override fun invoke() = B.ret(B.call(f)) }
class Fn1(override val f: Any) : Fn, Function1<Any?, Any?> { override fun invoke(a: Any?) = B.ret(B.call(f, B.wrapIn(a))) }
class Fn2(override val f: Any) : Fn, Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?) = B.ret(B.call(f, B.wrapIn(a), B.wrapIn(b)))
}
class Fn3(override val f: Any) : Fn, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?) = B.ret(B.call(f, B.wrapIn(a), B.wrapIn(b), B.wrapIn(c)))
}
class Fn4(override val f: Any) : Fn, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?) = B.ret(B.call(f, B.wrapIn(a), B.wrapIn(b), B.wrapIn(c), B.wrapIn(d)))
}

/**
 * Restart block registered on the real ScopeUpdateScope by k1.f0_2.t(): the decompiled code then
 * assigns its own restart lambda to the holder FIELD (scope.d = new XLambda(...)), which cannot be
 * intercepted, so the block reads the field when Compose recomposes the scope.
 */
class RestartBlock(private val holder: k1.r1_2) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        val block = holder.d ?: return
        B.call(block, B.wrapC(c), changed)
    }
}
