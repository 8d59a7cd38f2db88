package app.remote.content;

import uo.o_2;

public interface ContentApi {

    /**
     * The callback parameter types tie fetchEvents to EventsResponse and fetchBanners to
     * BannersResponse.
     */
    @o_2("eventos.php")
    Object fetchEvents(pk.d_2<? super EventsResponse> ConFunc);

    @o_2("banners.php")
    Object fetchBanners(pk.d_2<? super BannersResponse> ConFunc);

}
