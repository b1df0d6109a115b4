// Stand-in for the ad-quality SDK's renamed script expression: a node that evaluates to a value;
// run as a command it yields that value.
package ads.bridge;

public abstract class ContentSource extends CommandNode {
    public abstract ContentResult evaluate(AdContext context, PathInfo reporter);

    @Override
    public ContentResult doExecute(AdContext context, PathInfo reporter) {
        return evaluate(context, reporter);
    }
}
