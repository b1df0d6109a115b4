/*
 * Base for content sources that combine two operand sources with an operator. Subclasses supply
 * only the operator text, which toString puts between the operands with a space on each side.
 * Equality and hashing cover both operands.
 */
package ads.bridge;

public abstract class BinaryOperation extends ContentSource {
    public final ContentSource left;
    public final ContentSource right;

    public BinaryOperation(ContentSource left, ContentSource right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return this.left + " " + this.getOperator() + " " + this.right;
    }

    public abstract String getOperator();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        // This cast is reached only after super.equals returned true, so it depends on that check
        // having turned away objects of other types.
        BinaryOperation that = (BinaryOperation) obj;

        if (this.left != null ? !this.left.equals(that.left) : that.left != null) {
            return false;
        }
        return this.right != null ? this.right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        // The left hash is multiplied by 31 and the right hash is added, with null operands
        // counting as 0. For example, left 2 and right 5 give 67, while swapped operands give 157.
        final int res = 31 *
                (this.left != null ? this.left.hashCode() : 0) +
                (this.right != null ? this.right.hashCode() : 0);
        return res;
    }
}
