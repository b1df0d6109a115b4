package br;

/** CoroutineScope alias (interface; the holder stubrt.ScopeW implements it) */
public interface e0_2 extends kotlinx.coroutines.CoroutineScope {}
