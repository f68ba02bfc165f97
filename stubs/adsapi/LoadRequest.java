package adsapi;

import requests.RequestBuilder;

/** Stand-in for the ads SDK's ad request: keeps the builder it was made from. */
public class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
