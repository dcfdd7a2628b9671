// Stand-in for the command framework, which no registry serves: only what the plug-in calls.
package dev.obvovik.acf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandAlias {
    String value();
}
