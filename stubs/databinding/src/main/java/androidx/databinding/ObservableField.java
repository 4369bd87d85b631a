// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** An observable holder of one object; set notifies only when another object is stored. */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
