/*
 * Opens the system share chooser for a piece of text and adds explicit entries for installed apps
 * whose package names contain one of several listed substrings. queryShareTargets lists activities
 * that accept plain-text SEND intents. shareText sorts them into one group that receives subject,
 * plain and HTML text, and another that receives only the text, and attaches both groups as
 * labeled initial intents. shareWithDefaultTitle supplies the chooser title from a string
 * resource.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import network.modules.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a share chooser that offers dedicated intents for e-mail, messaging
 * and social applications installed on the phone.
 *
 */
public class ShareUtils {

	public static List<ResolveInfo> queryShareTargets(PackageManager pm) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		return pm.queryIntentActivities(intent, 0);
	}

	public static void shareText(Context context, String title, String subject, String text) {

		final PackageManager pm = context.getPackageManager();
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");

		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

		// The chooser still lists every target for this base intent; the labeled intents below are
		// added as extra entries alongside those.
		Intent chooserIntent = Intent.createChooser(emailIntent, title);

		List<ResolveInfo> infos = queryShareTargets(pm);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (ResolveInfo resolveInfo : infos) {
			String packageName = resolveInfo.activityInfo.packageName;
			String className = resolveInfo.activityInfo.name;
			// Packages matching neither group get no labeled intent and appear only through the
			// base intent.
			if (packageName.contains("android.email") || packageName.contains("android.gm")) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/html");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
				intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
				intent.putExtra(android.content.Intent.EXTRA_HTML_TEXT, text);

				ComponentName comp = new ComponentName(packageName, className);
				intent.setComponent(comp);
				// The package name also serves as the source package for resolving the icon
				// resource, and the label comes from the resolved activity.
				LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon);
				intentList.add(labeledIntent);
			} else if (packageName.contains("twitter") || packageName.contains("katana") || packageName.contains("com.android.mms")
					|| packageName.contains("com.android.sms") || packageName.contains("com.facebook") || packageName.contains("com.whatsapp")) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, text);

				ComponentName comp = new ComponentName(packageName, resolveInfo.activityInfo.name);
				intent.setComponent(comp);
				LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon);
				intentList.add(labeledIntent);
			}
		}

		LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

		// Nothing is started when no activity can handle the chooser; NEW_TASK is set because the
		// context may not be an Activity.
		if (chooserIntent.resolveActivity(pm) != null) {
			chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(chooserIntent);
		}
	}

	public static void shareWithDefaultTitle(Context context, String subject, String text) {
		// A null text returns without showing any chooser, while a null subject is still passed
		// through.
		if (text == null)
			return;

		String title = context.getString(Strings.shareChooserTitle);
		shareText(context, title, subject, text);
	}
}
