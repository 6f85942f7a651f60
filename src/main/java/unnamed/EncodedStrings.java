package unnamed;

public interface EncodedStrings {

    String encodedText1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText15 = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
