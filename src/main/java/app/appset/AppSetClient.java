package app.appset;

import android.content.Context;

import app.gmsapi.ApiClient;
import app.gmsapi.CallSettings;
import app.gmsapi.OptionsValues;
import app.gmsbuilders.ClientFactory;
import app.gmscommon.ServiceOptions;
import app.gmskeys.ClientTag;

public final class AppSetClient extends ApiClient {
    public static final AppSetApi appSetApi;
    public final Context context;
    public final ServiceOptions options;

    static {
        // Built once at class load, so every AppSetClient shares this appSetApi.
        ClientTag clientTag = new ClientTag(1);
        ClientFactory clientFactory = new ClientFactory(3);
        appSetApi = new AppSetApi("AppSet.API", clientFactory, clientTag);
    }

    public AppSetClient(Context context, ServiceOptions options) {
        super(context, null, appSetApi, OptionsValues.DEFAULT, CallSettings.DEFAULT);
        this.context = context;
        // options is kept only here; the super call does not receive it.
        this.options = options;
    }
}
