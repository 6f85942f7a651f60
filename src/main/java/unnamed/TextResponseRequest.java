package unnamed;

import java.io.UnsupportedEncodingException;

public class TextResponseRequest extends llILIl1iL {
    public TextResponseRequest(int method, String url, IIiiLlLlIIl.il1lilLL<String> listener, IIiiLlLlIIl.LLI1LL errorListener) {
        super(method, url, listener, errorListener);
    }

    public TextResponseRequest(String url, IIiiLlLlIIl.il1lilLL<String> listener, IIiiLlLlIIl.LLI1LL errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public IIiiLlLlIIl<String> iLI1liLLiL(Lili1lLiLil response) {
        String parsed;
        try {
            parsed = new String(response.il1lilLL, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.il1lilLL);
        }
        return IIiiLlLlIIl.iIILLLI(parsed, liiiL1I.I1lI1iLLLiiI(response));
    }
}
