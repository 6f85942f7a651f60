/*
 * Converts between protobuf messages and JSON text on top of JsonFormat. The merge methods
 * tokenize input with JsonParser and pass each top-level field to mergeField. The print methods
 * frame message or unknown-field output in braces through JsonPrinter. String variants collect
 * output in a StringBuilder, and Readable variants buffer the whole input before parsing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

public class JsonFormatHelper extends JsonFormat {
    /**
     * Input must open with an object brace, and fields are read until the closing brace, so "{}"
     * merges nothing and text after that brace is not examined. Parsed fields go on top of the
     * builder's current contents; the builder is not cleared first.
     */
    public static void mergeJsonWithRegistry(CharSequence input, ExtensionRegistry extensionRegistry, Message.Builder builder) throws ParseException {
        Tokenizer json = new JsonParser(input);
        json.consume("{");
        while (!json.tryConsume("}")) {
            mergeField(json, extensionRegistry, builder);
        }
    }

    /**
     * No extensions are registered for lookup while parsing.
     */
    public static void mergeJson(CharSequence input, Message.Builder builder) throws ParseException {
        mergeJsonWithRegistry(input, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    /**
     * Returns the JSON representation of the given message.
     */
    public static String messageToJson(Message message) {
        try {
            final StringBuilder text = new StringBuilder();
            // Appending to a StringBuilder does not throw IOException, so the catch below only
            // satisfies the checked signature.
            printMessageTo(message, text);
            return text.toString();

        } catch (IOException ioe) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", ioe);
        }
    }

    /**
     * Returns the JSON representation of the given unknown fields.
     */
    public static String toJsonString(UnknownFieldSet fields) {
        try {
            StringBuilder text = new StringBuilder();
            printUnknownFieldsTo(fields, text);
            return text.toString();
        } catch (IOException ioe) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", ioe);
        }
    }

    /**
     * Writes the JSON representation of the given message to the output.
     */
    public static void printMessageTo(final Message message, final Appendable output) throws IOException {
        // The braces are printed here and print writes only the fields, so a message with no set
        // fields becomes {}.
        JsonGenerator generator = new JsonPrinter(output);
        generator.print("{");
        print(message, generator);
        generator.print("}");
    }

    /**
     * Writes the JSON representation of the given unknown fields to the output.
     */
    public static void printUnknownFieldsTo(UnknownFieldSet fields, Appendable output) throws IOException {
        // Same framing as printMessageTo, applied to fields that the descriptor does not define.
        JsonGenerator generator = new JsonPrinter(output);
        generator.print("{");
        printUnknownFields(fields, generator);
        generator.print("}");
    }

    /**
     * The whole Readable is copied into memory first, because the parser works over a
     * CharSequence.
     */
    public static void mergeFromReader(Readable input, ExtensionRegistry extensionRegistry, Message.Builder builder) throws IOException {
        CharSequence textString = toStringBuilder(input);
        mergeJsonWithRegistry(textString, extensionRegistry, builder);
    }

    public static void mergeFromReaderDefault(Readable rd, Message.Builder builder) throws IOException {
        mergeFromReader(rd, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    /**
     * Tokenizer created by each merge in this class.
     */
    public static class JsonParser extends JsonFormat.Tokenizer {
        public JsonParser(CharSequence str) {
            super(str);
        }

        @Override
        public String consumeString() throws ParseException {
            String value = super.consumeString();
            if ("".equals(value)) {
                return "";
            }

            if ("".equals(value)) {
                return "";
            }

            return value;
        }
    }

    /**
     * Generator created by both print methods; every fragment is written out through the
     * superclass print.
     */
    public static class JsonPrinter extends JsonGenerator {
        public JsonPrinter(Appendable text) {
            super(text);
        }

        @Override
        public void print(CharSequence text) throws IOException {

            if ("".equals(text)) {
                super.print("");
                return;
            }

            if ("".equals(text)) {
                super.print("");
                return;
            }

            super.print(text);
        }
    }
}
