/*
 * Models an HTTP response with a success flag, a body as text or as a stream, and an error message
 * that may be null; it is Closeable, so callers can use try-with-resources.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse2 extends Closeable {

    boolean isSuccessful();
    
    @Nullable
    String getBody();
    
    @NonNull
    InputStream getBodyStream() throws IOException;
    
    @Nullable
    String error();
}
