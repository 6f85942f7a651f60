package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlFetcher implements Fetcher {

  @NonNull
  @Override
  public HttpResponse2 fetch(@NonNull String url) throws IOException {
    URL urlObject = new URL(url);
    HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
    urlConnection.setRequestMethod("GET");
    urlConnection.connect();
    return new HttpUrlResponse(urlConnection);
  }

}
