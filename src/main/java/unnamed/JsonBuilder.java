package unnamed;

import org.json.JSONObject;

/** A JSON object built up field by field for a request body. */
public class JsonBuilder extends JSONObject {
}
