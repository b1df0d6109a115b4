/*
 * Keeps a y1.p_2 list in step with emitted d0.h_2 deltas. Each handled delta is either appended as
 * itself or makes the list remove the object in its field a. Which types are handled depends on
 * kind, and unmatched deltas leave the list unchanged. Every path returns zp.f0_2.a without using
 * the continuation.
 */
package app.ui.compose2;

public final class ListUpdateCollector implements er.j_2 {
    /**
     * 0 handles seven delta types and any other value handles ten; 1, 2 and the default branch run
     * identical checks.
     */
    public final int kind;
    /**
     * The caller's list, kept by reference and changed in place by emit.
     */
    public final y1.p_2 items;

    public ListUpdateCollector(y1.p_2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * obj is cast to d0.h_2 first, so any other type throws ClassCastException before the list
     * changes; a null obj passes the cast and matches no branch.
     */
    @Override
    public final Object emit(Object obj, eq.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                // Checks run top to bottom and stop at the first match, so if one delta type
                // extends another, the earlier test wins.
                d0.h_2 delta = (d0.h_2) obj;
                if (delta instanceof d0.f_2) {
                    // f_2, d_2 and l deltas are stored as the delta object itself.
                    this.items.add(delta);
                } else if (delta instanceof d0.g_2) {
                    // g_2, e_2, m_2 and k deltas pass their field a to remove, not themselves;
                    // y1.p_2's remove decides what happens when a is absent or present more than
                    // once.
                    this.items.remove(((d0.g_2) delta).a);
                } else if (delta instanceof d0.d_2) {
                    this.items.add(delta);
                } else if (delta instanceof d0.e_2) {
                    this.items.remove(((d0.e_2) delta).a);
                } else if (delta instanceof d0.l) {
                    this.items.add(delta);
                } else if (delta instanceof d0.m_2) {
                    this.items.remove(((d0.m_2) delta).a);
                } else if (delta instanceof d0.k) {
                    this.items.remove(((d0.k) delta).a);
                }
                // Handled and ignored deltas get the same zp.f0_2.a, so callers cannot tell them
                // apart from the result.
                return zp.f0_2.a;
            }
            case 1: {
                d0.h_2 delta2 = (d0.h_2) obj;
                if (delta2 instanceof d0.f_2) {
                    this.items.add(delta2);
                } else if (delta2 instanceof d0.g_2) {
                    this.items.remove(((d0.g_2) delta2).a);
                } else if (delta2 instanceof d0.d_2) {
                    this.items.add(delta2);
                } else if (delta2 instanceof d0.e_2) {
                    this.items.remove(((d0.e_2) delta2).a);
                } else if (delta2 instanceof d0.l) {
                    this.items.add(delta2);
                } else if (delta2 instanceof d0.m_2) {
                    this.items.remove(((d0.m_2) delta2).a);
                } else if (delta2 instanceof d0.k) {
                    this.items.remove(((d0.k) delta2).a);
                } else if (delta2 instanceof d0.b_2) {
                    this.items.add(delta2);
                } else if (delta2 instanceof d0.c_2) {
                    this.items.remove(((d0.c_2) delta2).a);
                } else if (delta2 instanceof d0.a_2) {
                    this.items.remove(((d0.a_2) delta2).a);
                }
                return zp.f0_2.a;
            }
            case 2: {
                d0.h_2 delta3 = (d0.h_2) obj;
                if (delta3 instanceof d0.f_2) {
                    this.items.add(delta3);
                } else if (delta3 instanceof d0.g_2) {
                    this.items.remove(((d0.g_2) delta3).a);
                } else if (delta3 instanceof d0.d_2) {
                    this.items.add(delta3);
                } else if (delta3 instanceof d0.e_2) {
                    this.items.remove(((d0.e_2) delta3).a);
                } else if (delta3 instanceof d0.l) {
                    this.items.add(delta3);
                } else if (delta3 instanceof d0.m_2) {
                    this.items.remove(((d0.m_2) delta3).a);
                } else if (delta3 instanceof d0.k) {
                    this.items.remove(((d0.k) delta3).a);
                } else if (delta3 instanceof d0.b_2) {
                    this.items.add(delta3);
                } else if (delta3 instanceof d0.c_2) {
                    this.items.remove(((d0.c_2) delta3).a);
                } else if (delta3 instanceof d0.a_2) {
                    this.items.remove(((d0.a_2) delta3).a);
                }
                return zp.f0_2.a;
            }
            // Negative kinds and any kind above 2 land here.
            default: {
                d0.h_2 delta4 = (d0.h_2) obj;
                if (delta4 instanceof d0.f_2) {
                    this.items.add(delta4);
                } else if (delta4 instanceof d0.g_2) {
                    this.items.remove(((d0.g_2) delta4).a);
                } else if (delta4 instanceof d0.d_2) {
                    this.items.add(delta4);
                } else if (delta4 instanceof d0.e_2) {
                    this.items.remove(((d0.e_2) delta4).a);
                } else if (delta4 instanceof d0.l) {
                    this.items.add(delta4);
                } else if (delta4 instanceof d0.m_2) {
                    this.items.remove(((d0.m_2) delta4).a);
                } else if (delta4 instanceof d0.k) {
                    this.items.remove(((d0.k) delta4).a);
                } else if (delta4 instanceof d0.b_2) {
                    this.items.add(delta4);
                } else if (delta4 instanceof d0.c_2) {
                    this.items.remove(((d0.c_2) delta4).a);
                } else if (delta4 instanceof d0.a_2) {
                    this.items.remove(((d0.a_2) delta4).a);
                }
                return zp.f0_2.a;
            }
        }
    }
}
