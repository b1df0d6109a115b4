package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Renamed androidx.lifecycle ViewModelKt: h = viewModelScope. */
public final class t0_2 {
    private t0_2() {}

    public static CoroutineScope h(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
