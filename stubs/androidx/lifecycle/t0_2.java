package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Renamed androidx.lifecycle ViewModelKt: h = viewModelScope; R8 merged the view-tree owner functions in: d/i = find/set
 * ViewTreeLifecycleOwner, e/j = find/set ViewTreeViewModelStoreOwner. */
public final class t0_2 {
    private t0_2() {}

    public static CoroutineScope h(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static LifecycleOwner d(android.view.View view) { return ViewTreeLifecycleOwner.get(view); }

    public static void i(android.view.View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }

    public static ViewModelStoreOwner e(android.view.View view) { return ViewTreeViewModelStoreOwner.get(view); }

    public static void j(android.view.View view, ViewModelStoreOwner owner) { ViewTreeViewModelStoreOwner.set(view, owner); }
}
