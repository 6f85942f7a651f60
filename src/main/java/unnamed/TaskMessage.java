/*
 * Generic mutable holder pairing an int code with a data payload; the one-argument constructor
 * leaves data null.
 */
package unnamed;

public class TaskMessage<T> {

    public int what;
    public T data;

    public TaskMessage() {
    }

    public T getData() {
        return data;
    }

    public void setData(T t) {
        this.data = t;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public TaskMessage(int what) {
        this(what, (T)null);
    }

    public TaskMessage(int what,T data) {
        this.what = what;
        this.data = data;
    }


}
