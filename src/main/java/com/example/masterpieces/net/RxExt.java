package com.example.masterpieces.net;

import com.example.masterpieces.BuildConfig;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @ClassName: RxExt
 * @Description: java类作用描述  Retrofit请求入口与线程切换
 */
public class RxExt {

    private static Api api;

    /**
     * One Api instance for the whole app, built on first use.
     */
    public static synchronized Api request() {
        // The method is synchronized, so concurrent first calls still build a single instance.
        if (api == null) {
            // Retrofit rejects a base URL that does not end with a slash, so BASE_URL must keep
            // its trailing slash.
            api = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * Request on io, result on the main thread. Raw, since callers compose it both on
     * Observable<BaseResponse<T>> (some naming T) and on Observable<ResponseBody>.
     */
    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer schedulersTransformer() {
        // subscribeOn runs the request on the io pool. observeOn delivers results on the main
        // thread, where LiveData.setValue is allowed.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
