/*
 * Combines the path contents that come before it in a content list into one Android Path, using
 * the mode held in MergeState. processContents moves those contents into children and removes them
 * from the list. setContents forwards to each child, and getPath rebuilds resultPath on every
 * call. MERGE appends the children's paths unchanged. The other modes fold every child except the
 * first into one union path, then apply a Path.Op between the first child's path and that union.
 * The constructor rejects API levels below 19.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This will "collapse" all paths preceding this.
 */
@TargetApi(19)
public class MergePaths implements PathContent, ContentGroup {
   public final MergeState mergeState;
   /**
    * These scratch paths are reused across calls. Because getPath returns resultPath itself, a
    * path a caller is holding changes on the next call.
    */
   public final Path firstPath = new Path();
   public final Path unionPath = new Path();
   public final Path resultPath = new Path();

   /**
    * Filled in reverse list order by processContents, so index 0 is the content nearest before
    * this one.
    */
   public final List<PathContent> children = new ArrayList();

   public MergePaths(MergeState mergeState) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
         throw new IllegalStateException(
            "Merge paths are not support" +
         "ed pre-KitKat.");
      }
      mergeState.validate();
      this.mergeState = mergeState;
   }

   /**
    * Appends each child's path in children order, nearest preceding content first, with no boolean
    * operation.
    */
   public final void addChildPaths() {
      for (int i = 0; i < children.size(); i++) {
         resultPath.addPath(children.get(i).getPath());
      }
   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      for (int i = 0; i < children.size(); i++) {
         children.get(i).setContents(contentsBefore, contentsAfter);
      }
   }

   @Override
   public void processContents(ListIterator iterator) {
      // Move back to this content's own position.
      while (iterator.hasPrevious() && iterator.previous() != this) {
         // Do nothing
      }

      // Take over every path content that comes before it.
      while (iterator.hasPrevious()) {
         // Non-path contents stay in the list. remove deletes the element that previous just
         // returned, so the iterator stays valid.
         Content content = (Content) iterator.previous();
         if (content instanceof PathContent) {
            PathContent pathContent = (PathContent) content;
            children.add(pathContent);
            iterator.remove();
         }
      }
   }

   @TargetApi(19)
   public final void combineWith(Path.Op mergeOp) {
      unionPath.reset();
      firstPath.reset();

      // Children from the last one down to index 1 are added, which puts them back in their
      // original list order, since processContents reversed it.
      for (int i = children.size() - 1; i >= 1; i--) {
         PathContent content = children.get(i);
         if (content instanceof TransformGroup) {
            TransformGroup transformGroup = (TransformGroup) content;
            List<PathContent> paths = transformGroup.getShapes();
            for (int j = paths.size() - 1; j >= 0; j--) {
               Path path = paths.get(j).getPath();
               // transform changes the path that getPath returned in place before that path is
               // added to the union.
               path.transform(transformGroup.getTransform());
               unionPath.addPath(path);
            }
         } else {
            unionPath.addPath(content.getPath());
         }
      }

      // The first child, which is the content nearest before this one, becomes the first operand
      // of the op.
      PathContent content = children.get(0);
      if (content instanceof TransformGroup) {
         TransformGroup transformGroup = (TransformGroup) content;
         List<PathContent> paths = transformGroup.getShapes();
         for (int j = 0; j < paths.size(); j++) {
            Path path = paths.get(j).getPath();
            path.transform(transformGroup.getTransform());
            firstPath.addPath(path);
         }
      } else {
         firstPath.set(content.getPath());
      }
      // For example, SUBTRACT uses REVERSE_DIFFERENCE, which gives unionPath minus firstPath. So
      // the nearest preceding shape is cut out of all the earlier ones.
      resultPath.op(firstPath, unionPath, mergeOp);
   }

   @Override
   public Path getPath() {
      // Reset on every call so that nothing from the previous result remains. An empty state
      // returns this empty path.
      resultPath.reset();

      if (mergeState.isEmpty()) {
         return resultPath;
      }
      switch (mergeState.getMode()) {
         case MERGE:
            addChildPaths();
            break;
         case ADD:
            combineWith(Path.Op.UNION);
            break;
         case SUBTRACT:
            combineWith(Path.Op.REVERSE_DIFFERENCE);
            break;
         case INTERSECT:
            combineWith(Path.Op.INTERSECT);
            break;
         case EXCLUDE_INTERSECTIONS:
            combineWith(Path.Op.XOR);
            break;
      }
      return resultPath;
   }
}
