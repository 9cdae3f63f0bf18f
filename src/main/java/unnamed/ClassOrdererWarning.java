/*
 * One object serves two interfaces, and value is read as a different type in each: a ClassOrderer
 * when building the warning message, and Tracks when notifying a player listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.jupiter.engine.discovery.AbstractOrderingVisitor;

public final class ClassOrdererWarning implements AbstractOrderingVisitor.MessageGenerator, ListenerSet.Event {
public final Object value;

public ClassOrdererWarning(Object value) {
    this.value = value;
}

@Override // org.junit.jupiter.engine.discovery.AbstractOrderingVisitor.MessageGenerator
public String generateMessage(int i) {
    ClassOrderer classOrderer = (ClassOrderer) this.value;
    StringBuilder sb = new StringBuilder("ClassOrderer [");
    // A null value prints <unknown>. For an orderer of class a.B and i = 2, the message is
    // ClassOrderer [a.B] added 2 ClassDescriptor(s) which will be ignored.
    sb.append(classOrderer != null ? classOrderer.getClass().getName() : "<unknown>");
    sb.append("] added ");
    sb.append(i);
    sb.append(" ClassDescriptor(s) which will be ignored.");
    return sb.toString();
}

@Override // androidx.media3.common.util.ListenerSet.Event
public void invoke(Object obj) {
    ((Player.Listener) obj).onTracksChanged((Tracks) this.value);
}
}
