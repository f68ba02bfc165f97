package requests;

/** Stand-in for the ads SDK's ad request builder: keeps the value it was given. */
public class RequestBuilder {
    public final int value;

    public RequestBuilder(int value) {
        this.value = value;
    }
}
