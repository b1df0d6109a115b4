// Stand-in for the Unity Ads SDK, which no registry here serves: HandleInvocationsFromAdViewer (com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer),
// an ad service, so a plain stand-in: the SDK never starts here, so its handlers have nothing to do
// and hand back nothing; called members only.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

/**
 * Each static member here ignores its arguments, whether a HandleInvocationsFromAdViewer, an
 * AdObject or none, and returns null, so a caller gets no result from any of them and should
 * handle null.
 */
public final class HandleInvocationsFromAdViewer {
    public static Object A(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object B(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object C(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object D(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object E(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object G(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object I(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object J(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object L(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object M(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object O(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object P(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object R(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object T(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object V(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object a0(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object e(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object h(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object o(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object s(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object w(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object x(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object z(HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object F(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object K(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object U(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object W(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object X(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object Y(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object Z(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object a(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object b0(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object c(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object d(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object f(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object i(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object k(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object l(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object n(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object q(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object t(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object u(AdObject adObject, HandleInvocationsFromAdViewer viewer) { return null; }
    public static Object Q(AdObject adObject) { return null; }
    public static Object S(AdObject adObject) { return null; }
    public static Object b(AdObject adObject) { return null; }
    public static Object r() { return null; }
}
