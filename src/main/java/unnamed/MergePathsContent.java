/*
 * Merges the outlines of the path contents that precede it in a shape list into one Path,
 * according to the merge mode. absorbContent must run first, because it moves those contents out
 * of the shared list into this object, nearest first. getPath then either appends them all or
 * combines them with Path.op, and it rebuilds the same output path on every call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.graphics.Path.Op;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements PathContent, GreedyContent {
  /**
   * Scratch paths reused across calls: firstPath holds contents[0], remainderPath holds all the
   * others, and path is the result handed to callers.
   */
  private final Path firstPath = new Path();
  private final Path remainderPath = new Path();
  private final Path path = new Path();
  private final String name;
  private final MergePaths mergePaths;
  /**
   * Filled by absorbContent in reverse list order, so index 0 is the content just before this one.
   */
  private final List<PathContent> contents = new ArrayList<>();

  public MergePathsContent(MergePaths mergePaths) {
    // Path.op, used by every mode except merge, exists only from KitKat, so construction fails
    // below it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }
    name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  // Combines the first content with all the following ones using the given op.
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void combinePaths(Op op) {
    remainderPath.reset();
    firstPath.reset();
    // Every content after index 0 is added into remainderPath. A group contributes each child path
    // after transform applies the group matrix, and transform rewrites the child's Path object in
    // place. At least one absorbed content is required, because get(0) below throws on an empty
    // list.
    for (int i = contents.size() - 1; i >= 1; i--) {
      PathContent content = contents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup pathGroup = (ContentGroup) content;
        List<PathContent> paths = pathGroup.getPathContents();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          path.transform(pathGroup.getTransformMatrix());
          remainderPath.addPath(path);
        }
      } else {
        remainderPath.addPath(content.getPath());
      }
    }

    PathContent content = contents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup pathGroup = (ContentGroup) content;
      List<PathContent> paths = pathGroup.getPathContents();
      for (int i = 0; i < paths.size(); i++) {
        Path path = paths.get(i).getPath();
        path.transform(pathGroup.getTransformMatrix());
        firstPath.addPath(path);
      }
    } else {
      // A plain content replaces firstPath through set, while group children are appended in
      // order.
      firstPath.set(content.getPath());
    }

    // Path.op writes the result into path. With REVERSE_DIFFERENCE that result is remainderPath
    // minus firstPath, so subtract removes the nearest shape from the earlier ones.
    path.op(firstPath, remainderPath, op);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    // The reset stops repeated calls from accumulating, and a hidden merge or an unmatched mode
    // returns the empty path.
    path.reset();
    if (mergePaths.isHidden()) {
      // Given path is hidden
      return path;
    }

    switch (mergePaths.getMode()) {
      case MERGE:
        appendAllPaths();
        break;

      case ADD:
        combinePaths(Op.UNION);
        break;

      case SUBTRACT:
        combinePaths(Op.REVERSE_DIFFERENCE);
        break;

      case INTERSECT:
        combinePaths(Op.INTERSECT);
        break;

      case EXCLUDE_INTERSECTIONS:
        combinePaths(Op.XOR);
        break;
      default:
        break;
    }
    return path;
  }

  /**
   * Merge mode concatenates the outlines without any boolean op, so overlaps are kept.
   */
  private void appendAllPaths() {
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath());
    }
  }

  @Override public void linkDependencies(List<NamedNode> addedShapes,
                                         List<NamedNode> allShapesFound) {
    for (int i = 0; i < contents.size(); i++) {
      contents.get(i).linkDependencies(addedShapes, allShapesFound);
    }
  }

  /**
   * The first loop walks back until previous() returns this node, so absorption starts with the
   * node just before it, whatever follows.
   */
  @Override public void absorbContent(ListIterator<NamedNode> contentsIterator) {
    NamedNode previous;
    // Skip the contents after this one.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
    }
    // Iterate through all of the previous contents, and store them.
    while (contentsIterator.hasPrevious()) {
      // Each path content before this node is moved out of the shared list into contents; other
      // nodes stay where they are.
      previous = contentsIterator.previous();
      if (previous instanceof PathContent) {
        contents.add((PathContent) previous);
        contentsIterator.remove();
      }
    }
  }
}
