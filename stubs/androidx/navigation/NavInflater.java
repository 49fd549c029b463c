// Stand-in for androidx.navigation.NavInflater (AndroidX navigation): reads a res/navigation graph through XmlResourceParser.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class NavInflater {
    private final Context context;
    private final NavigatorProvider navigatorProvider;

    public NavInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph inflate(int graphResId) {
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            NavDestination root = inflate(parser);
            if (!(root instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraph) root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + context.getResources().getResourceName(graphResId)
                    + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    // One element and its children: <navigation> makes a graph, any other tag a destination of the navigator of that name.
    private NavDestination inflate(XmlResourceParser parser) throws XmlPullParserException, IOException {
        NavDestination destination = "navigation".equals(parser.getName())
                ? new NavGraph() : navigatorProvider.getNavigator(parser.getName()).createDestination();
        destination.id = resource(parser, "id");
        destination.className = value(parser, "name");
        destination.label = value(parser, "label");
        if (destination instanceof NavGraph) {
            ((NavGraph) destination).setStartDestination(resource(parser, "startDestination"));
        }
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            // Unlike AndroidX, argument and deepLink children are dropped here instead of adding
            // arguments and deep links to the destination.
            if ("action".equals(parser.getName())) {
                int popUpTo = resource(parser, "popUpTo");
                // Unlike AndroidX, the action's animations, restoreState, popUpToSaveState and
                // default arguments are not read.
                NavOptions options = new NavOptions(flag(parser, "launchSingleTop"), false, popUpTo == 0 ? -1 : popUpTo,
                        flag(parser, "popUpToInclusive"), false, -1, -1, -1, -1);
                destination.putAction(resource(parser, "id"), new NavAction(resource(parser, "destination"), options));
            } else if (destination instanceof NavGraph && !"argument".equals(parser.getName()) && !"deepLink".equals(parser.getName())) {
                ((NavGraph) destination).addDestination(inflate(parser));
            }
        }
        return destination;
    }

    // Attributes are found by local name: android:id, android:name, android:label and the app: ones do not share names.
    private static int index(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    private static int resource(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i < 0 ? 0 : parser.getAttributeResourceValue(i, 0);
    }

    private static String value(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i < 0 ? null : parser.getAttributeValue(i);
    }

    private static boolean flag(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i >= 0 && parser.getAttributeBooleanValue(i, false);
    }
}
