// Stand-in for the command framework, which no registry serves: only what the plug-in calls.
package dev.obvovik.acf;

public abstract class BaseCommand {
}
