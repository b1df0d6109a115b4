// Stand-in for Firebase In-App Messaging's renamed button of a message: its text (value and colour) and
// background colour (not served here).
package message;

public class ButtonModel {
    public final Text text;
    public final String backgroundHexColor;

    public ButtonModel(Text text, String backgroundHexColor) {
        this.text = text;
        this.backgroundHexColor = backgroundHexColor;
    }

    public Text getText() { return text; }

    public String getBackgroundHexColor() { return backgroundHexColor; }

    public static final class Text {
        public final String value;
        public final String hexColor;

        public Text(String value, String hexColor) {
            this.value = value;
            this.hexColor = hexColor;
        }

        public String getValue() { return value; }

        public String getHexColor() { return hexColor; }
    }
}
