package dev.obvovik.dragndroprecipes.files;

import dev.obvovik.dragndroprecipes.ulilities.YMLFile;

/**
 * The texts the plug-in tells, read from messages.yml.
 */
public class MessagesFile {

    private YMLFile file = new YMLFile("messages", true);

    public String getString(String path) {
        return file.getConfig().getString(path);
    }

    public void reload() {
        file = new YMLFile("messages", true);
    }
}
