/*
 * Lottie network fetcher that opens an HttpURLConnection for the given URL, sets the method to GET
 * and connects. It returns the open connection wrapped in a DefaultLottieFetchResult.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlFetcher implements LottieNetworkFetcher {

  @NonNull
  @Override
  public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
    // A malformed URL throws MalformedURLException, an IOException, before any connection is
    // opened.
    URL urlObject = new URL(url);
    HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
    urlConnection.setRequestMethod("GET");
    // Connecting here makes connection failures surface as IOException from fetchSync.
    urlConnection.connect();
    return new DefaultLottieFetchResult(urlConnection);
  }

}
