CREATE TABLE IF NOT EXISTS t_push_message (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    pid TEXT,
    my_user_id TEXT,
    title TEXT,
    content TEXT,
    push_jump_type TEXT,
    push_landing_page TEXT,
    data TEXT,
    time TEXT,
    unread INTEGER DEFAULT 0
);
CREATE INDEX IF NOT EXISTS idx_push_message_user ON t_push_message (my_user_id, time);
