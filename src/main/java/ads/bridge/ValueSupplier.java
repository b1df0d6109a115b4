package ads.bridge;

public interface ValueSupplier {
    Object getValue();
}
