package app.parse;

/** TextStyle alias under this package name (l3.n0_2, the TextStyle holder, implements it) */
public interface n0_2 {}
