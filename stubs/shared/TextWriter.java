// Stands for kotlinx.serialization's InternalJsonWriter under its renamed name (shared.TextWriter): where JSON text
// goes; write appends raw text, writeQuoted a JSON string literal.
package shared;

public interface TextWriter {
    void write(String text);

    void writeQuoted(String text);
}
