package com.dradafen.xgzh.xgzh_user_side.information.pushInf.menu;

/**
 * The sub-types of a pushed message or a message-centre entry (typeSub): each names the screen the
 * message opens.
 */
public enum MessageType {
    MESSAGE_Match(11),
    MESSAGE_Round(12),
    MESSAGE_Live(21),
    MESSAGE_Auction(22),
    MESSAGE_Video(31),
    MESSAGE_Info(32),
    MESSAGE_System(41),
    MESSAGE_LovePigeon(42),
    MESSAGE_Domesticate(51);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
