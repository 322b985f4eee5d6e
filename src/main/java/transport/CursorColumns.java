package transport;

/** The column layout a transport-context query reads. */
public final class CursorColumns {
    public final String[] names;

    public CursorColumns(String... names) {
        this.names = names;
    }
}
