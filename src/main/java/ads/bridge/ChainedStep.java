/*
 * Content step that runs a wrapped UrlContentSource and then records that source's url as a label
 * on the ad context before returning the result unchanged.
 */
package ads.bridge;

public final class ChainedStep extends ContentSource {
    public final UrlContentSource function;

    public ChainedStep(UrlContentSource function) {
        this.function = function;
    }

    @Override
    public final ContentResult evaluate(AdContext adContext, PathInfo adEventReporter) {
        UrlContentSource function = this.function;
        ContentResult load = function.execute(adContext, adEventReporter);
        // The result value must be a Number, or the cast throws. The label index is that value
        // minus one, so a value of 3 stores the url under index 2.
        adContext.setLabel(((Number) load.getValue()).intValue() - 1, function.url);
        return load;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        ChainedStep that = (ChainedStep) o;
        return function != null ? function.equals(that.function) : that.function == null;
    }

    @Override
    public final int hashCode() {
        // Seeding with the class hash keeps this hash apart from other node types that wrap an
        // equal function.
        int result = ChainedStep.class.hashCode();
        result = 31 * result + (function != null ? function.hashCode() : 0);
        return result;
    }
}
