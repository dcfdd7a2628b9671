// Stand-in for the command framework.
package dev.obvovik.acf;

public abstract class BaseCommand {
}
