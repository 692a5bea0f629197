package ad.sdk.api.function;

public interface Consumer<T> {
    void accept(T value);
}
