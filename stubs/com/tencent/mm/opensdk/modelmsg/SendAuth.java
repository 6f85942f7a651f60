// Stand-in for the WeChat open SDK's sign-in request and answer (sign-in service).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** A sign-in's answer: type 1, with the code WeChat returns. */
    public static class Resp extends BaseResp {
        /**
         * Unlike the library's answer, no state, lang or country fields.
         */
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
