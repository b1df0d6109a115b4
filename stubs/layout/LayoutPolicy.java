package layout;

/** MeasurePolicy alias (readable name): y2.o0_2, the MeasurePolicy holder, implements it */
public interface LayoutPolicy {}
