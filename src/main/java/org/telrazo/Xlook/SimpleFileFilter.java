package org.telrazo.Xlook;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows the directories and the files with
 * one of the given extensions.
 */
public class SimpleFileFilter extends FileFilter
{
  String[] extensions;
  String description;

  public SimpleFileFilter(String[] extensions, String description)
  {
    this.extensions = extensions;
    this.description = description;
  }

  public boolean accept(File f)
  {
    if (f.isDirectory()) return true;
    String name = f.getName().toLowerCase();
    for (int i = 0; i < extensions.length; i++)
      if (name.endsWith("." + extensions[i].toLowerCase())) return true;
    return false;
  }

  public String getDescription() { return description; }
}
