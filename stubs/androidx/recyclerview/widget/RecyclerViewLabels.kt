package androidx.recyclerview.widget

/** RecyclerView.exceptionLabel() is package-private; R8 made it callable from the merged helper class. */
fun exceptionLabelOf(view: RecyclerView): String = view.exceptionLabel()
