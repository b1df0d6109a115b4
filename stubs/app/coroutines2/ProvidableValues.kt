package app.coroutines2

/** State alias under another readable name */
interface ProvidableValues : ObservableState
