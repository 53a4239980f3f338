package unnamed;

public final class ResultHolder {
    public final Object value;
    public final boolean flag;

    public ResultHolder(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
