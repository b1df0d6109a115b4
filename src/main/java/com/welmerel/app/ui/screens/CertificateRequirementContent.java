/*
 * Draws one horizontal row inside a composable lambda. It sets up a layout node and fills it with
 * a statically cached vector icon, a spacer and a mixed-script text line. The drawing work runs
 * only when composer.S approves it; otherwise composer.V is called. Both variants follow the same
 * node setup and differ in icon, sizes, colours and text source.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MixedScriptTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row explaining a certificate level's requirement: variant 0 shows a schedule icon with the
 * spec's hint, any other variant a route icon with the notice that the level is locked until
 * the previous level of the spec's course is finished.
 */
public final class CertificateRequirementContent implements Function2 {

	/**
	 * 0 selects the schedule-icon hint row, and every other value selects the route-icon row.
	 */
	public final int variant;
	public final CertificateRequirementSpec spec;

	public CertificateRequirementContent(CertificateRequirementSpec spec, int variant) {
		this.variant = variant;
		this.spec = spec;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Unit unit = Unit.INSTANCE;
		// This base modifier feeds the padding, the icon size and the spacer width in both
		// branches.
		a2.o_2 modifier = a2.o_2.a;
		CertificateRequirementSpec spec = this.spec;
		switch (this.variant) {
			case 0: {
				k1.f0_2 composer = (k1.f0_2) arg1;
				int changed = (Integer) arg2;
				// With changed = 2, the second argument is false and the first is 0. With changed
				// = 3, they are true and 1. Drawing happens only when composer.S returns true.
				if (composer.S(changed & 1, (changed & 3) != 2)) {
					// Padding arguments here are 10 and 9, while the default branch passes 10 and
					// gap (8).
					a2.r_2 paddedModifier = f0.d_2.D(modifier, 10, 9);
					a2.h_2 verticalAlignment = a2.b_2.E;
					f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
					int compoundKeyHash = Long.hashCode(composer.T);
					k1.m1_2 localMap = composer.l();
					a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
					a3.g_2 nodeFactory = a3.h_2.b;
					composer.f0();
					// The composer.S field picks between k with the node factory and p0. The five
					// setter calls below run in either case.
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.p0();
					}
					// These five calls run in a fixed order and are repeated identically in the
					// default branch, so a change to one set means changing both.
					k1.f_2.H(measurePolicy, composer, a3.h_2.f);
					k1.f_2.H(localMap, composer, a3.h_2.e);
					k1.f_2.H(compoundKeyHash, composer, a3.h_2.g);
					k1.f_2.D(composer, a3.h_2.h);
					k1.f_2.H(materializedModifier, composer, a3.h_2.d);
					// Icon is built once and cached.
					n2.f_2 icon = td.b_2.k_2;
					// While the static field is null, a draw builds the icon. After that, every
					// instance shares the one stored object.
					if (icon == null) {
						// The builder is sized 24 by 24 in every dimension, matching the path,
						// whose coordinates stay within 2 to 22.
						n2.e_2 iconBuilder = new n2.e_2("Rounded.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						h2.t0_2 fill = new h2.t0_2(h2.v_2.b);
						n2.g_2 path = a0.m_2.t(11.99F, 2.0F);
						path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
						path.l(4.47F, 10.0F, 9.99F, 10.0F);
						path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
						path.k(17.52F, 2.0F, 11.99F, 2.0F);
						path.c();
						path.j(12.0F, 20.0F);
						path.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
						path.l(3.58F, -8.0F, 8.0F, -8.0F);
						path.l(8.0F, 3.58F, 8.0F, 8.0F);
						path.l(-3.58F, 8.0F, -8.0F, 8.0F);
						path.c();
						path.j(11.78F, 7.0F);
						path.g(-0.06F);
						path.e(-0.4F, 0.0F, -0.72F, 0.32F, -0.72F, 0.72F);
						path.n(4.72F);
						path.e(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
						path.i(4.15F, 2.49F);
						path.e(0.34F, 0.2F, 0.78F, 0.1F, 0.98F, -0.24F);
						path.e(0.21F, -0.34F, 0.1F, -0.79F, -0.25F, -0.99F);
						path.i(-3.87F, -2.3F);
						path.h(12.5F, 7.72F);
						path.e(0.0F, -0.4F, -0.32F, -0.72F, -0.72F, -0.72F);
						path.c();
						// The finished path is added to the builder before b() builds the icon.
						// The result is stored so later draws skip this block.
						n2.e_2.a(iconBuilder, path.a, 0, fill, 14336);
						icon = iconBuilder.b();
						td.b_2.k_2 = icon;
					}
					long tint = h2.c0_2.d(4294234175L);
					// The icon modifier is sized with 16 and wrapped in G here. The default branch
					// passes 15 and has no G wrapper.
					h1.g3_2.b(icon, null, f0.d_2.G(f0.j2_2.n(modifier, 16), 0.0F, 1, 0.0F, 0.0F, 13), tint, composer, 3504, 0);
					// The spacer width of 8 separates icon and text, the same value as gap in the
					// default branch.
					f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
					l3.d_2 textBuilder = new l3.d_2();
					// The hint comes from the spec, so it can differ per certificate. The default
					// branch instead joins a fixed string with the course name.
					MixedScriptTextKt.appendMixedScript(textBuilder.real, spec.getUnlockRuleHintAr());
					// Size 11.5 with a 17 line-height argument. The final style is a copy of the
					// value composer.j returns for h1.da_2.a.
					h1.da_2.c(textBuilder.h(), null, h2.c0_2.d(4294964164L), td.b_2.p(11.5), null, null, 0L, null,
							td.b_2.q(17), 0, false, 0, 0, null, null,
							l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 3, 0L, null,
									null, 16711679), composer, 24960, 48, 260074);
					// Reached only on the drawing path, after the icon, spacer and text have been
					// emitted.
					composer.p(true);
				} else {
					composer.V();
				}
				return unit;
			}
			default: {
				k1.f0_2 composer = (k1.f0_2) arg1;
				int changed = (Integer) arg2;
				if (composer.S(changed & 1, (changed & 3) != 2)) {
					// gap sets both the vertical padding and the spacer width, so changing it
					// moves both.
					float gap = 8;
					a2.r_2 paddedModifier = f0.d_2.D(modifier, 10, gap);
					a2.h_2 verticalAlignment = a2.b_2.E;
					f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
					int compoundKeyHash = Long.hashCode(composer.T);
					k1.m1_2 localMap = composer.l();
					a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
					a3.g_2 nodeFactory = a3.h_2.b;
					composer.f0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.p0();
					}
					k1.f_2.H(measurePolicy, composer, a3.h_2.f);
					k1.f_2.H(localMap, composer, a3.h_2.e);
					k1.f_2.H(compoundKeyHash, composer, a3.h_2.g);
					k1.f_2.D(composer, a3.h_2.h);
					k1.f_2.H(materializedModifier, composer, a3.h_2.d);
					// Icon is built once and cached.
					n2.f_2 icon = ss.a_2.k_2;
					if (icon == null) {
						n2.e_2 iconBuilder = new n2.e_2("Rounded.Route", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						h2.t0_2 fill = new h2.t0_2(h2.v_2.b);
						// The path starts from an empty builder, unlike the schedule icon, whose
						// builder comes from a0.m_2.t with a start point.
						n2.g_2 path = new n2.g_2(0);
						path.j(19.0F, 15.18F);
						path.m(7.0F);
						path.e(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
						path.l(-4.0F, 1.79F, -4.0F, 4.0F);
						path.n(10.0F);
						path.e(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
						path.l(-2.0F, -0.9F, -2.0F, -2.0F);
						path.m(8.82F);
						path.d(8.16F, 8.4F, 9.0F, 7.3F, 9.0F, 6.0F);
						path.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
						path.k(3.0F, 4.34F, 3.0F, 6.0F);
						path.e(0.0F, 1.3F, 0.84F, 2.4F, 2.0F, 2.82F);
						path.m(17.0F);
						path.e(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
						path.l(4.0F, -1.79F, 4.0F, -4.0F);
						path.m(7.0F);
						path.e(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
						path.l(2.0F, 0.9F, 2.0F, 2.0F);
						path.n(8.18F);
						path.e(-1.16F, 0.41F, -2.0F, 1.51F, -2.0F, 2.82F);
						path.e(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
						path.l(3.0F, -1.34F, 3.0F, -3.0F);
						path.d(21.0F, 16.7F, 20.16F, 15.6F, 19.0F, 15.18F);
						path.c();
						n2.e_2.a(iconBuilder, path.a, 0, fill, 14336);
						icon = iconBuilder.b();
						// A separate static field from the schedule icon's cache, so the two icons
						// never replace each other.
						ss.a_2.k_2 = icon;
					}
					long tint = h2.c0_2.d(4294818420L);
					h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 15), tint, composer, 3504, 0);
					f0.d_2.h(f0.j2_2.r(modifier, gap), composer);
					l3.d_2 textBuilder = new l3.d_2();
					// The fixed text is joined with the course name and a period. A null course
					// name would append the word null, by Java string concatenation.
					MixedScriptTextKt.appendMixedScript(textBuilder.real,
							"\u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0645\u0642\u0641\u0644 \u062d\u0627\u0644\u064a\u0627\u064b \u2014 \u064a\u064f\u0641\u062a\u062d \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0641\u0648\u0631 \u0625\u0646\u0647\u0627\u0626\u0643 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0633\u0627\u0628\u0642 \u0641\u064a "
									+ spec.getCourseNameAr() + ".");
					// Size 11 with no style argument, unlike the hint row, which passes a copied
					// style.
					h1.da_2.c(textBuilder.h(), null, h2.c0_2.d(4294891434L), td.b_2.q(11), null, null, 0L, null,
							td.b_2.q(17), 0, false, 0, 0, null, null, null, composer, 24960, 48, 522218);
					composer.p(true);
				} else {
					composer.V();
				}
				return unit;
			}
		}
	}
}
