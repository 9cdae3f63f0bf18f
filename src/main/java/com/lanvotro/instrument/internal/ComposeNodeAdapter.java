/*
 * Wraps a Compose LayoutNode as a TreeNode so a tree walker can climb from a composable node to
 * its parent node and, at the root, to the AndroidComposeView that owns it, and can capture the
 * node's state as a snapshot.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Adapter that wraps a Compose LayoutNode and implements TreeNode.
 */
@SuppressLint("UnsafeOptInUsageError")
public final class ComposeNodeAdapter implements TreeNode {
    private final LayoutNode node;

    /**
     * @return the parent LayoutNode, or the owning AndroidComposeView, or null.
     */
    @Override
    public final Object getParentOrOwner() {
        LayoutNode parentNode = null;
        LayoutNode layoutNode = node;
        if (layoutNode != null) {
            parentNode = (LayoutNode) ReflectionUtil.invokeMethod(layoutNode, "getParent");
        }

        // A detached node reports no parent or owner, even if getParent returned one.
        if (node.isAttached()) {
            if (parentNode != null) {
                return parentNode;
            }
            Object owner = null;
            layoutNode = node;
            if (layoutNode != null) {
                owner = ReflectionUtil.invokeMethod(layoutNode, "getOwner");
            }
            // Only a root node reaches here. Its owner is returned only when it is an
            // AndroidComposeView; otherwise the result is null.
            if (owner instanceof AndroidComposeView) {
                return owner;
            }
        }
        return null;
    }

    /**
     * @return adapter wrapping the parent/owner.
     */
    @Override
    public final TreeNode<?> getWrappedParent() {
        // Whatever getParentOrOwner yields, including null, is passed straight to WrapperFactory.
        return WrapperFactory.wrap(getParentOrOwner());
    }

    public ComposeNodeAdapter(LayoutNode layoutNode) {
        this.node = layoutNode;
    }

    /**
     * @return the underlying LayoutNode.
     */
    @Override
    public final Object getNode() {
        return this.node;
    }

    /**
     * @return NodeSnapshot capturing this node's state.
     */
    @Override
    public final Snapshots.NodeSnapshot createSnapshot(boolean collectPointerInput) {
        return new Snapshots.NodeSnapshotImpl(node, collectPointerInput);
    }
}
