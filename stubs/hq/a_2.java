package hq;

/** kotlin.enums.EnumEntries alias (a List of the enum's values); ok.q_2.v makes it */
public interface a_2<E> extends java.util.List<E> {}
