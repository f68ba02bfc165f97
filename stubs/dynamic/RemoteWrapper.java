package dynamic;

/** Stand-in for the ads SDK's object wrapper: keeps the object handed to the remote side. */
public class RemoteWrapper {
    public final Object wrapped;

    public RemoteWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
