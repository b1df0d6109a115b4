package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Represents a command in the ad lifecycle system.
 *
 * <p>Each command must:
 * <ul>
 *   <li>Execute its logic in {@link #doExecute(AdContext, PathInfo)}</li>
 *   <li>Define an equals/hashCode contract</li>
 *   <li>Expose a cost metric</li>
 * </ul>
 */
public abstract class CommandNode {


    public abstract ContentResult doExecute(AdContext adContext, PathInfo dataFollower);

    /**
     * Executes the command with a given ad context and data follower.
     *
     * <p>The command is registered as active in the context while it runs. Unexpected
     * errors are wrapped in an {@link AdException2}.</p>
     *
     * @param adContext The ad context containing state and components
     * @param dataFollower The event reporter for the current run
     * @return The result of the command execution
     */
    public final ContentResult execute(AdContext adContext, PathInfo dataFollower) {
        try {
            adContext.activeCommands.add(this);
            ContentResult result = doExecute(adContext, dataFollower);
            adContext.onCommandDone(this);
            return result;
        } catch (AdException2 expectedError) {
            throw expectedError;
        } catch (Throwable unexpectedError) {
            String errorMessage = StringFog.decrypt("", "") + this + "\n" + unexpectedError;
            throw new AdException2(dataFollower, adContext, errorMessage, unexpectedError);
        }
    }

    /**
     * Returns the estimated execution cost of this command.
     *
     * @param adContext the current ad context
     * @return the cost value, represented as an {@code int}
     */
    public int getCost(AdContext adContext) {
        return 1;
    }

    /**
     * Returns the depth of this command.
     *
     * @return the depth value
     */
    public int getDepth() {
        return 1;
    }

    /**
     * Compares this command with another object for equality.
     *
     * <p>Two commands are considered equal if they are of the same concrete class.</p>
     *
     * @param obj the object to compare with
     * @return {@code true} if the objects are equal; {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return !(obj == null || getClass() != obj.getClass());
    }

    /**
     * Returns the hash code for this command.
     *
     * <p>The hash is based on the class of this command.</p>
     *
     * @return the hash code value
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
