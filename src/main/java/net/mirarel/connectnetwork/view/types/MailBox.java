package net.mirarel.connectnetwork.view.types;

import java.util.List;

import net.mirarel.connectnetwork.data.HeaderData;

/**
 * A mailbox screen that opens the message at a position of its header list.
 */
public interface MailBox {
    void openEmailFragment(int position, List<HeaderData> headers);
}
