package runtime

/** staticCompositionLocalOf(defaultFactory) under its renamed name: a CompositionLocal whose default comes from the factory */
class LocalValue(defaultFactory: Any) : CompositionLocal(defaultFactory)
