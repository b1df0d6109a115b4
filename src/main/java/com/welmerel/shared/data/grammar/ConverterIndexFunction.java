/*
 * Adapts one of two DepTreeConverter.ConverterImpl methods to a one-argument function, choosing
 * which by an index fixed at construction.
 */
package com.welmerel.shared.data.grammar;

import kotlin.jvm.functions.Function1;

public final class ConverterIndexFunction implements Function1 {
  public final int index;
  public final DepTreeConverter.ConverterImpl converter;

  public ConverterIndexFunction(DepTreeConverter.ConverterImpl converter, int index) {
    this.index = index;
    this.converter = converter;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // The argument is unboxed, so a non-Integer throws ClassCastException and null throws
    // NullPointerException.
    int intValue = (Integer) obj;
    switch (this.index) {
      case 0:
        return this.converter.nounPhrase(intValue);
      // Any index other than 0, for example 1 or -5, falls through to the verb-phrase builder.
      default:
        return this.converter.buildVerbPhrase(intValue);
    }
  }
}
