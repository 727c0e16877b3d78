ALTER TABLE t_push_message ADD COLUMN push_landing_page TEXT;
CREATE INDEX IF NOT EXISTS idx_push_message_user ON t_push_message (my_user_id, time);
